/*
 * A shared validator that accepts exactly the integers 0 through 4; 5 and -1 are rejected.
 */
package unnamed;

public final class SmallIntChecker implements IntValidator
{
    public static final SmallIntChecker INSTANCE = new SmallIntChecker();

    @Override
    public final boolean isValid(int iInt)
    {
        return iInt == 0 || iInt == 1 || iInt == 2 || iInt == 3 || iInt == 4;
    }
}
