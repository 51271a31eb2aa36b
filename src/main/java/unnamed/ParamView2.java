package unnamed;

public class ParamView2 extends ObservableParamBase implements HintView, LevelView, UnitView, EnabledView, DescriptionView, FlagView
{
}
