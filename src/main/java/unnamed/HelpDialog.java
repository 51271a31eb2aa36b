/*
 * Hands out a HintView through its single method.
 */
package unnamed;

public interface HelpDialog
{
   HintView getHintView();

}
