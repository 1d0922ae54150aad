package unnamed

/** Go on to the selection of the identity document (TYPE_SELECT_DOCUMENT_EXTRA). */
object SelectDocumentType : WorkingType()
