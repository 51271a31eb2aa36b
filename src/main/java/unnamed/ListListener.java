package unnamed;

public interface ListListener extends ChildListener
{
}
