package unnamed;

public interface WidgetStateBase
{
}
