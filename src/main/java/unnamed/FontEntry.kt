package unnamed

/** One font of a font family: its weight, style (0 normal, 1 italic) and loading strategy (0 blocking, 1 optional local, 2 async). */
interface FontEntry {
    val weight: FontWeight
    val style: Int
    val loadingStrategy: Int
}
