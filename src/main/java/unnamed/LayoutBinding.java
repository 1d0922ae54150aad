package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * getRoot always returns the ConstraintLayout given at construction. The IncludedLayoutBinding binding is kept
 * alongside it.
 */
public final class LayoutBinding implements ViewBinding {
  public final IncludedLayoutBinding binding;
  public final ConstraintLayout root;

  public LayoutBinding(ConstraintLayout root, IncludedLayoutBinding binding) {
    this.root = root;
    this.binding = binding;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
