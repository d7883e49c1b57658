/*
 * Base for screens built from one layout and one view model: onCreate inflates the layout through
 * data binding, fetches the view model of the given class, hands both the activity and the view
 * model to the binding, then lets the subclass restore and set up before the first binding pass.
 * Subclasses implement onRestoreBase and onCreateBase and call the two setup helpers themselves.
 */
package base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locale.LocaleHelper
import kotlin.reflect.KClass
import com.meldatro.apps.selleza.BR

/**
 * A screen with a data-binding layout and a view model: binding variable 1 is the activity, 5
 * the view model.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel>(
    private val layoutId: Int,
    private val viewModelClass: KClass<VM>
) : AppCompatActivity() {

    interface OnActivityCallback {
        fun onActivityCallback()
    }

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun onCreateBase(savedInstanceState: Bundle?)

    abstract fun onRestoreBase(savedInstanceState: Bundle?)

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup of the activity goes through the context LocaleHelper.wrap
        // returns, so it is wrapped here, before onCreate.
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // ViewModelProvider hands this activity the same instance across configuration changes.
        viewModel = ViewModelProvider(this).get(viewModelClass.java)
        // A lifecycle owner lets the binding observe LiveData in the layout while the activity is
        // active.
        binding.lifecycleOwner = this
        // setVariable returns false for a layout that lacks the variable, so layouts without
        // activity or viewModel are still accepted.
        binding.setVariable(BR.activity, this)
        binding.setVariable(BR.viewModel, viewModel)
        if (savedInstanceState != null) {
            // onRestoreBase runs only on recreation and always before onCreateBase, which gets the
            // same bundle.
            onRestoreBase(savedInstanceState)
        }
        onCreateBase(savedInstanceState)
        // Runs the first pass now, so the views hold their values before the first frame is drawn.
        binding.executePendingBindings()
    }

    // The layout draws behind the system bars; the screen applies the insets itself.
    fun setupWindowBase(callback: OnActivityCallback) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        callback.onActivityCallback()
    }

    // The layout shows its own title; the navigation button goes back.
    fun setupBaseToolbar(toolbar: Toolbar) {
        // ?. skips the title change when the activity has no support action bar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
