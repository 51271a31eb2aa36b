package unnamed;

// The menu a popup click opens over a widget.
public class ContextMenu extends Menu
{
}
