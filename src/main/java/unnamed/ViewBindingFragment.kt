/*
 * Base fragment whose view is the root of a binding created on first access. After the view is
 * created, subclasses set up views, then listeners, then data observers, in that fixed order.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class ViewBindingFragment<T : ViewBinding> : Fragment() {
    abstract fun createBinding(): T

    abstract fun setupViews(view: View)
    abstract fun setupListeners()
    abstract fun observeData()

    /**
     * lazy keeps one binding per fragment instance, so a later onCreateView returns the same root.
     */
    val bindingLazy = lazy { createBinding() }
    val binding: T get() = bindingLazy.value

    /**
     * The method is final, so subclasses cannot change or skip this order.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
        setupListeners()
        observeData()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root
}
