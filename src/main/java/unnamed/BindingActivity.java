/*
 * Base screen whose view binding is built lazily by a deferred initializer on first getBinding
 * call; onCreate installs the binding root as content, then runs setupState, setupViews and
 * bindEvents in that fixed order.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BindingActivity extends BaseActivity {
	// Created lazily on first access
	private final Lazy binding;
	
	public BindingActivity() {
		DeferredAction3 initializer = new DeferredAction3(29, this);
		this.binding = LazyKt.lazy(initializer);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This first getBinding call creates the binding, after super.onCreate has run.
		this.setContentView(this.getBinding().getRoot());
		this.setupState();
		this.setupViews();
		this.bindEvents();
	}
	
	public final ScreenBinding getBinding() {
		return (ScreenBinding)this.binding.getValue();
	}
	
	public abstract void setupViews();
	
	public abstract ScreenBinding createBinding();
	
	public abstract void bindEvents();
	
	public abstract void setupState();
}
