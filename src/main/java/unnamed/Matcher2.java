/*
 * Two-argument predicate that decides whether a pair of MatchItem values match.
 */
package unnamed;

public interface Matcher2 {
   boolean matches(MatchItem first, MatchItem second);
}
