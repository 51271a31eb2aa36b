/*
 * Detail editor base that is also a CoreNode, WidgetNode and FlagView, adding no members.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public class TrackPropertiesNode extends DetailEditorBase implements CoreNode, WidgetNode, FlagView
{
}
