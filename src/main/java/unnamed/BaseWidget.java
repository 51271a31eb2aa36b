package unnamed;

public interface BaseWidget
{
}
