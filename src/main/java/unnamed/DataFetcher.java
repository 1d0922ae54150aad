package unnamed;

/** Gives its data rewound to the start, and releases it on close. */
public interface DataFetcher {
    Object getBuffer();

    void close();
}
