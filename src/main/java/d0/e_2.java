package d0;

import androidx.databinding.DataBindingComponent;

/**
 * The binding component under the short name the binding constructors take.
 */
public interface e_2 extends DataBindingComponent {
}
