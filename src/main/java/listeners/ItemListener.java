package listeners;

/**
 * What a popup list's items come from.
 */
public interface ItemListener {
}
