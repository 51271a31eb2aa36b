package unnamed;

public interface View
{
}
