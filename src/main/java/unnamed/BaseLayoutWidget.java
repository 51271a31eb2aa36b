/*
 * Layout state sits in protected fields that subclasses read directly, while id, size, content
 * size and the layout-request count stay private behind accessors. A widget gets its id only when
 * initBase runs: ids come from a static counter starting at 1, so the first widget initialized
 * gets 1 and the next 2, and a widget never initialized keeps 0. setSize stores the size and then
 * calls layoutContents, an overridable step for placing the content.
 */
package unnamed;

import com.drarovan.base.geom.Size;
import java.util.ArrayList;
import java.util.List;

// A layout widget: its label, placement, spacing, clips, children, size and content offsets.
public class BaseLayoutWidget
{
   /**
    * Next id to hand out, shared by all instances and advanced by each initBase.
    */
   private static int nextId = 1;

   protected String label = "";
   protected String description = "";
   protected Placement placement = Placement.LEFT;
   protected int spacing;
   protected float scale = 0.5f;
   protected ClipLauncher startClip;
   protected ClipLauncher endClip;
   protected final List<Object> children = new ArrayList<>();
   protected float offsetX;
   protected float offsetY;
   private int id;
   private long width;
   private long height;
   private long contentWidth;
   private long contentHeight;
   private int layoutRequests;

   protected void initBase()
   {
      id = nextId++;
   }

   protected void setupDefaults()
   {
      // Resets placement to LEFT and sets spacing to 4; without this call spacing stays 0.
      placement = Placement.LEFT;
      spacing = 4;
   }

   public void initialize()
   {
   }

   public int getId()
   {
      return id;
   }

   public void setLabel(String text)
   {
      // Goes through setText, so setLabel(null) leaves getLabel answering "" instead of null.
      setText(text);
   }

   public String getLabel()
   {
      return label;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   protected void setText(String str)
   {
      // Null maps to the empty string, so a label set this way is never null.
      label = str == null ? "" : str;
   }

   public void addChild(Object child)
   {
      children.add(child);
   }

   public List<Object> getChildren()
   {
      // Returns the live list, not a copy, so a caller's changes change the widget's children.
      return children;
   }

   protected void recomputeOffsets()
   {
   }

   public void requestLayout()
   {
      // Only counts requests; e.g. three calls make getLayoutRequests answer 3.
      layoutRequests++;
   }

   public int getLayoutRequests()
   {
      return layoutRequests;
   }

   protected void setPlacement(Placement p)
   {
      placement = p;
   }

   public Placement getPlacement()
   {
      return placement;
   }

   protected void setStartClip(ClipLauncher startClip)
   {
      this.startClip = startClip;
   }

   protected void setEndClip(ClipLauncher endClip)
   {
      this.endClip = endClip;
   }

   protected void setSpacing(int value)
   {
      spacing = value;
   }

   public void setContentSize(long width, long height)
   {
      // Feeds getPreferredSize, e.g. setContentSize(120, 40) makes preferredSize 120 by 40.
      contentWidth = width;
      contentHeight = height;
   }

   // The size the content asks for, without the label.
   protected Size getPreferredSize()
   {
      return new Size(contentWidth, contentHeight);
   }

   public Size preferredSize()
   {
      // Defers to the protected getPreferredSize, so a subclass overrides that one to change the
      // answer.
      return getPreferredSize();
   }

   public void setSize(long width, long height)
   {
      this.width = width;
      this.height = height;
      // Runs after both dimensions are stored, so layoutContents sees the new width and height.
      layoutContents();
   }

   protected void layoutContents()
   {
   }

   public long getWidth()
   {
      return width;
   }

   public long getHeight()
   {
      return height;
   }

   public float getOffsetX()
   {
      return offsetX;
   }

   public float getOffsetY()
   {
      return offsetY;
   }

}
