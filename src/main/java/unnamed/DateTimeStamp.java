/*
 * Holds date and time parts as shorts and formats them as year/month/day hour:minute:second.
 */
package unnamed;

public final class DateTimeStamp {
   public short year;
   public short month;
   public short day;
   public short hour;
   public short minute;
   public short second;

   @Override
   public final String toString() {
      // No zero padding is added: month 3 and minute 7 print as 3 and 7.
      return String.valueOf(this.year) + "/" + String.valueOf(this.month) + "/" + String.valueOf(this.day) + " " + String.valueOf(this.hour) + ":" + String.valueOf(this.minute) + ":" + String.valueOf(this.second);
   }
}
