/*
 * One call produces the whole list of lines that an editor displays.
 */
package unnamed;

import java.util.List;

/** Makes the content an editor shows of its source, line by line. */
public interface ContentFactory
{
   List<String> createLines();
}
