package unnamed;

import com.zenratro.vdappsaas.DataBinderMapperImpl;

/** The app's data-binding mapper (layout to binding class). */
public final class DataBindingMappers {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBindingMappers() {
    }
}
