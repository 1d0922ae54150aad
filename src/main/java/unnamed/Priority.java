package unnamed;

/** Priority levels. */
public enum Priority {

  /** Default priority */
  DEFAULT,

  /** Very low priority */
  VERY_LOW,

  /** Highest priority */
  HIGHEST,
}
