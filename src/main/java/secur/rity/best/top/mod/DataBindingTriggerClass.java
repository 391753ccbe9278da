package secur.rity.best.top.mod;

/**
 * Declares no members and holds no state.
 */
public class DataBindingTriggerClass {
}
