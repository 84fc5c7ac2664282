package ir.tapsell.mediation.billboard.internal;

public abstract class MapListUtils {
    /**
     * Adds up the UTF-16 char values; "ab" gives 97+98 = 195, and an empty string gives 0.
     */
    public static final int sumCharCodes(java.lang.String str) {
        str.getClass();
        java.util.ArrayList arrayList = new java.util.ArrayList(str.length());
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            arrayList.add(java.lang.Integer.valueOf(str.charAt(i2)));
        }
        java.util.Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            i += ((java.lang.Number) it.next()).intValue();
        }
        return i;
    }

    // The name the renderer turns an anchor tag into its view id by (the same id Element.viewId has).
    public static final int toConstraintId(java.lang.String str) {
        return sumCharCodes(str);
    }

    /**
     * Appends to the key's list, creating it on first use; duplicate values are kept.
     */
    public static final <T> void addToListMap(java.util.Map<java.lang.String, java.util.List<T>> map, java.lang.String str, T t) {
        map.getClass();
        str.getClass();
        java.util.List<T> list = map.get(str);
        if (list != null) {
            list.add(t);
            return;
        }
        // The new list must be mutable, because later calls add to it.
        map.put(str, unnamed.Lists.of(t));
    }

    // The name VideoRegistrationAction adds to a map of lists by.
    @SuppressWarnings("unchecked")
    public static final void register(java.util.Map map, java.lang.String str, Object t) {
        addToListMap(map, str, t);
    }
}
