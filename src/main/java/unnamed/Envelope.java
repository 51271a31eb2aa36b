package unnamed;

public interface Envelope
{
   Automation getAutomation();
}
