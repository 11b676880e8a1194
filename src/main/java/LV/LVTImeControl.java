package LV;

import java.net.URLConnection;

/**
 * Calls FRConRun.getSocket every 2.5 seconds until it returns a connection or the LVTimeout runs
 * out. finished is set in both cases, so callers must check getSocket for null.
 */
public class LVTImeControl extends Thread
{
	private final String host;
	private final int port;
	private volatile URLConnection soc=null;
	private int timeControl=0;
	private volatile boolean finished=false;

	public LVTImeControl(String host_loc,int port_loc,int time)
	{
		this.timeControl=time;
		this.host=host_loc;
		this.port=port_loc;
		// Runs this object on a new wrapping Thread, so starting this object as well would run the
		// loop twice.
		new Thread(this).start();
	}

	public URLConnection getSocket()
	{return this.soc;}

	public boolean isFinished()
	{return this.finished;}

	public void run()
	{
		LVTimeout timer=new LVTimeout(this.timeControl);
		timer.start();
		FRConRun sr=new FRConRun(this.host,this.port);

		while(!timer.timeout())
		{
		if(this.soc!=null)
		{finished=true;return;}
		soc=sr.getSocket();
		if(this.soc!=null)
		{finished=true;return;}

		try{Thread.sleep(2500);}catch(InterruptedException ex){}
		if(timer.timeout())
		{finished=true;return;}
		}

		if(timer.timeout())
		{finished=true;return;}
 }
}
