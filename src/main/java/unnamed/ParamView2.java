package unnamed;

public class ParamView2 extends ObservableParamBase implements LevelView, EnabledView, DescriptionView, FlagView
{
}
