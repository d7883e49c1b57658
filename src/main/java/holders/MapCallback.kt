/*
 * Implements DataChangedListener with an empty onDataChanged, so every map change is ignored.
 */
package holders

import common.listener.DataChangedListener

class MapCallback : DataChangedListener {

    override fun onDataChanged(map: HashMap<*, *>?) {

    }

}
