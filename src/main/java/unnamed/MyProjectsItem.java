package unnamed;

/**
 * The user's projects location.
 */
public class MyProjectsItem
extends com.drarovan.ramona.core.Binding
implements MyProjectsHandle
{
}
