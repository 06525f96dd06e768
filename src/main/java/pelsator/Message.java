package pelsator;

/**
 * Communication input 
 */
public class Message extends Input {
}
