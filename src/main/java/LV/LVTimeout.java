/*
 * Adds m_rate milliseconds to a counter on its own thread and sets timeOut once the counter passes
 * m_length, which ends the thread.
 */
package LV;

public class LVTimeout extends Thread
{
   private int m_elapsed;
	private int m_length;
   protected int m_rate=100;
   private boolean timeOut=false;

		public LVTimeout(int length)
		{
			this.m_length=length;
			this.m_elapsed=0;
		}

   public synchronized void reset()
	{this.m_elapsed=0;}

  public void run()
	 {
    while(true)
    {try{sleep(m_rate);}catch(InterruptedException ioe){continue;}

    synchronized(this)
    {
      m_elapsed+=m_rate;

      // Strict comparison, so length 250 times out after the third step, at 300.
      if(m_elapsed>m_length)
		{timeOut=true;
       notifyAll();
       break;}
    }
   }
  }

  public boolean timeout()
  {return timeOut;}
 }
