package d0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * androidx ViewDataBinding under the short member names the generated bindings call (t, y, d, B,
 * E, o) and override (k, q, u, C).
 */
public abstract class m_2 extends ViewDataBinding {

    protected m_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] t(e_2 bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public void y() {
        requestRebind();
    }

    public void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void B(View root) {
        setRootTag(root);
    }

    public boolean E(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public View o() {
        return getRoot();
    }

    // executeBindings
    public abstract void k();

    // hasPendingBindings
    public abstract boolean q();

    // onFieldChange
    public abstract boolean u(int localFieldId, Object object, int fieldId);

    // setVariable
    public abstract boolean C(int variableId, Object value);

    @Override
    protected void executeBindings() {
        k();
    }

    @Override
    public boolean hasPendingBindings() {
        return q();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return u(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return C(variableId, value);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
