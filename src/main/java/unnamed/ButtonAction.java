package unnamed;

// What a button runs when pressed.
public interface ButtonAction extends Runnable
{
}
