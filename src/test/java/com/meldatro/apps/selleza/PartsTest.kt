/*
 * Robolectric tests of small helpers used across the app: the logger, the object pool, the
 * per-thread random holder, a three-string Parcelable and the multi-item RecyclerView adapter with
 * its holders. Each helper is driven directly and checked through Robolectric shadows for the log,
 * the parcel and the view tree. The log test is the exception: it first builds a MainScreen to
 * catch the screen's startup log line.
 */
package com.meldatro.apps.selleza

import parcel.ThreeStringParcel
import android.os.Parcel
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.Timber
import app.random.DefaultRandomHolder
import app.random.RandomBase
import app.selleza.databinding.CardBinding
import app.selleza.databinding.ProgressBinding
import app.selleza.databinding.ResultBinding
import app.ui.player.DataCallbackView
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import holders.MessageViewHolder
import holders.ResultViewHolder
import holders.SimpleViewHolder
import items.ItemModel
import items.MessageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import pool.ObjectPool
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PartsTest {

    @Test
    fun logCallsReachThePlantedTrees() {
        MainScreen()
        // Starting the main screen writes the player list to the Android log under the tag
        // SelleZa, which ShadowLog captures.
        assertTrue(ShadowLog.getLogsForTag("SelleZa").any { it.msg.startsWith("playerList : ") })

        val received = ArrayList<String>()
        Timber.plant(object : Timber.Tree() {
            override fun debug(message: String?, vararg args: Any?) { received.add("$message ${args.joinToString()}") }
            override fun verbose(message: String?, vararg args: Any?) {}
            override fun error(t: Throwable?, message: String?, vararg args: Any?) { received.add("${t?.message}: $message") }
            override fun info(message: String?, vararg args: Any?) {}
            override fun warn(message: String?, vararg args: Any?) {}
        })
        Timber.debug("drawn %d of %d", 2, 4)
        Timber.error(IllegalStateException("boom"), "failed")
        Timber.debug(null)
        // The planted tree receives the format string and its arguments unformatted, and error
        // receives the throwable itself. A null message arrives as null, which renders as "null "
        // with no arguments joined.
        assertEquals(listOf("drawn %d of %d 2, 4", "boom: failed", "null "), received)
        // The same null message also reaches the Android log as the text null, so the log output
        // keeps running alongside the planted tree.
        assertTrue(ShadowLog.getLogsForTag("SelleZa").any { it.msg == "null" })
    }

    @Test
    fun poolHandsBackTheLastReleasedAndRefusesWhenFullOrReleasedTwice() {
        // With capacity 2, the third release returns false and releasing an object already pooled
        // throws IllegalStateException. acquire then returns objects last in, first out, and null
        // once the pool is empty.
        val pool = ObjectPool<String>(2)
        val a = "a"
        val b = "b"
        assertTrue(pool.release(a))
        assertTrue(pool.release(b))
        assertEquals(false, pool.release("c"))
        val thrown = runCatching { pool.release(b) }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException)
        assertSame(b, pool.acquire())
        assertSame(a, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun randomStaysInBoundsWithOneRandomPerThread() {
        repeat(200) { assertTrue(RandomBase.DEFAULT.nextIntBounded(3) in 0..2) }
        val holder = RandomBase.getDEFAULT() as DefaultRandomHolder
        // Within one thread the holder gives the same Random every time, through both the property
        // and the getter. A second thread gets its own instance.
        assertSame(holder.random, holder.random)
        assertSame(holder.getRandom(), holder.getRandom())
        var other: java.util.Random? = null
        thread { other = holder.getRandom() }.join()
        assertNotSame(holder.getRandom(), other)
    }

    @Test
    fun parcelKeepsTheThreeStrings() {
        val parcel = Parcel.obtain()
        ThreeStringParcel("one", null, "three").writeToParcel(parcel, 0)
        // Rewinds before reading, because writing leaves the data position at the end.
        parcel.setDataPosition(0)
        val back = ThreeStringParcel.CREATOR.createFromParcel(parcel)
        // The null middle string comes back as null, and all fields return in write order p, q, r.
        assertEquals(listOf("one", null, "three"), listOf(back.p, back.q, back.r))
        parcel.recycle()
    }

    @Test
    fun genericHoldersBindTheirItems() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = CustomMultiItemAdapter()
        // One item of each kind: a plain String, an ItemModel and a MessageModel. The assertions
        // below show the adapter maps them to three different holder types.
        adapter.items.addAll(listOf("card", ItemModel("row"), MessageModel("wait")))
        list.adapter = adapter
        activity.setContentView(list, FrameLayout.LayoutParams(-1, -1))
        idle()
        // All three rows fit on screen after the layout pass, so every position has a bound
        // holder.
        val holders = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!! }
        fun <T : ViewDataBinding> binding(i: Int): T = DataBindingUtil.getBinding(holders[i].itemView)!!

        assertTrue(holders[0] is ResultViewHolder)
        assertEquals("card", binding<CardBinding>(0).name)
        assertTrue(binding<CardBinding>(0).container.getChildAt(0) is DataCallbackView)
        assertTrue(holders[1] is SimpleViewHolder)
        assertEquals("row", binding<ResultBinding>(1).itemText.text.toString())
        assertTrue(holders[2] is MessageViewHolder)
        // The progress row's binding holds its own view holder in progressHolder.
        assertSame(holders[2], binding<ProgressBinding>(2).progressHolder)
        // Giving variable 2 a String makes the binding throw ClassCastException instead of
        // returning false, so that slot is known and its argument is cast.
        assertTrue(runCatching { binding<ProgressBinding>(2).setVariable(2, "not a message") }.exceptionOrNull() is ClassCastException)
    }
}
