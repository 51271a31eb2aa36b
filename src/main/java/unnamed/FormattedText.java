/*
 * A TransformedValue over an observable source and a function, with all behaviour taken from the
 * superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import java.util.function.Function;

// A source value turned into text by a function; the text follows the source.
public class FormattedText extends TransformedValue
{
   public FormattedText(ObservableValue source, Function transform)
   {
      super(source, transform);
   }

}
