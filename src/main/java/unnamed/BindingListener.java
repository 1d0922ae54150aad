package unnamed;

/** A data binding's handler of its views' callbacks, by the callback's source id. */
public interface BindingListener {
    void onFieldChange(int sourceId);
}
