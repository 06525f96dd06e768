package pelsator;

import java.util.Iterator;

/**
 * An iterator  that will iterate over elements equal to a filter.
 */
class FilteredIterator implements Iterator{
  private Iterator iterator;
  private Comparable filterValue;
  private Object next;

  /**
   * Constructs a filtered iterator.
   * @param iterator the iterator of the elements
   * @param filterValue the filter value
   */
  public FilteredIterator(Iterator iterator, Comparable filterValue){
    this.iterator = iterator;
    this.filterValue = filterValue;
    next = null;
  }

  /**
   * Buffers the next element equal to filterValue, so repeated calls do not advance. Elements that
   * are not Comparable, including null, are skipped.
   */
  public boolean hasNext(){
    if (next == null){
      while (iterator.hasNext()){
        Object temp = iterator.next();
        if (temp instanceof Comparable && ((Comparable)temp).compareTo(filterValue) == 0){
          next = temp;
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Returns null, rather than throwing, when no matching element remains.
   */
  public Object next(){
    if (next == null) hasNext();
    Object temp = next;
    next = null;
    return temp;
  }

  public void remove(){
    iterator.remove();
  }
}
