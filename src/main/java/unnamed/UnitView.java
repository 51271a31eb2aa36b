package unnamed;

public interface UnitView
{
}
