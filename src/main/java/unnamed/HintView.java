package unnamed;

public interface HintView
{
}
