/*
 * Holds the latest store message; off the main thread, update it with postValue, not setValue.
 */
package purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The store's last answer on the remove-ads screen, shown to the user; billing answers may come
 * on any thread.
 */
class RemoveAdsViewModel : ViewModel() {
    val message = MutableLiveData<String>()
}
