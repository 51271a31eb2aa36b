package unnamed;

public class ScriptEvent
{
}
