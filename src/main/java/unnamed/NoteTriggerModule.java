/*
 * A signal module that takes note input and gives trigger output. create runs setUp and then
 * postInit.
 */
package unnamed;

public class NoteTriggerModule extends SignalModule
{
  public static NoteTriggerModule create()
  {
    NoteTriggerModule result = new NoteTriggerModule();
    result.setUp();
    result.postInit();
    assert (Asserts.check(result.isConsistent()));
    return result;
  }

  protected NoteTriggerModule()
  {
  }

  protected final void setUp() {
    super.setUpBase();
    applyDefaults();
  }

  @Override
  public void postInit()
  {
    super.postInit();
    // The name is set after the base postInit, so it replaces any name set there.
    setName("Note trigger");
  }

  @Override
  protected void defineSignals()
  {
    setInputKind(InputKinds.notes());
    setOutputKind(OutputKinds.trigger());
  }
}
