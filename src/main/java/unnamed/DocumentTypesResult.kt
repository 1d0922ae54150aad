package unnamed

/** The document types the backend offers for the session. */
class DocumentTypesResult(@JvmField val types: List<AvailableDocumentType>) : ResultState
