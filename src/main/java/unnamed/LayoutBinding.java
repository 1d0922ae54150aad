package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * getRoot always returns the ConstraintLayout given at construction. The sJ0 binding is kept
 * alongside it.
 */
public final class LayoutBinding implements ViewBinding {
  public final sJ0 binding;
  public final ConstraintLayout root;

  public LayoutBinding(ConstraintLayout root, sJ0 binding) {
    this.root = root;
    this.binding = binding;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
