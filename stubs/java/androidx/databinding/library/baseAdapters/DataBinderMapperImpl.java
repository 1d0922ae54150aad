// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl of the data binding
// runtime (androidx.databinding:databinding-adapters), which is not served here. That module has
// no layouts of its own, so its mapper binds nothing.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import unnamed.BaseBinderMapper;
import unnamed.BindingHelper;

/** The data-binding mapper of the baseAdapters module: it has no layouts. */
public class DataBinderMapperImpl extends BaseBinderMapper {
    @Override
    public BindingHelper getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public BindingHelper getDataBinder(View[] views, int layoutId) {
        return null;
    }
}
