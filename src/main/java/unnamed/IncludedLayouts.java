package unnamed;

/** The layouts a data-bound layout includes: for a view's binding index, the binding index, layout id and name of each include. */
public final class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, int[] includeIndexes, int[] includeLayoutIds, String[] includeLayouts) {
        layouts[index] = includeLayouts;
        indexes[index] = includeIndexes;
        layoutIds[index] = includeLayoutIds;
    }

    /**
     * Which include under parentIndex a root carrying tag ("layout/NAME_0") is: the first of that name whose
     * binding index is still free in bindings, or -1.
     */
    public int positionOf(int parentIndex, Object tag, Object[] bindings) {
        String[] names = layouts[parentIndex];
        for (int i = 0; names != null && i < names.length; i++) {
            if (("layout/" + names[i] + "_0").equals(tag) && bindings[indexes[parentIndex][i]] == null) return i;
        }
        return -1;
    }
}
