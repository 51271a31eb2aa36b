package unnamed;

public interface ToggleButtonStyle
{
}
