package unnamed;

public interface CommandMenu
{
   LevelRef createButton(String label, String icon, boolean showArrow);

}
