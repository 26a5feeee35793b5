package us.velbedex.handstandsfhunt.event;

// Used to signal a change in the count of solved riddles.
public class RiddlesSolvedCountUpdated extends EventBus.Event {
}
