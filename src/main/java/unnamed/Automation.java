package unnamed;

public interface Automation extends NoteList
{
}
