package unnamed;

public interface ObservableParameter
{
   int getValue();
}
