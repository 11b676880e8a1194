/*
 * Holds shared static settings: resource folders, the initial ad image and link, server and
 * contact strings, the command prefix used to open links, and style getters for colours, fonts and
 * a frame border.
 */
package LV;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;

import javax.swing.border.AbstractBorder;
import javax.swing.border.LineBorder;

public class LVvars
{
public static String imagesDir="images/";
public static String initUrl="http://www.vendor-ads.example";
/**
 * Built from imagesDir when the class loads, so later changes to imagesDir do not affect it.
 */
public static String initImg=imagesDir+"hdd.jpg";
public static String serverUrl="http://www.vendor.example";
public static String contacts="support@vendor.example";
public static String APPID="LinkValidator";
public static String APPURL="http://www.vendor.example";
public static String reportsDir="reports/";
/**
 * Ends with a space so a URL can be appended directly, as menuInvolver does with APPURL.
 */
public final static String cmd="cmd /c start iexplore ";

/**
 * Sets absolute bounds, which hold only when the container has no layout manager to override them.
 */
public final static void addComponent(Container container,Component c,
 int x,int y,int width,int height)
{
	c.setBounds(x,y,width,height);
	container.add(c);
}

//Style vars for frame
public static Color getBkColor()
{return new Color(175,207,239);}

/**
 * Each style getter builds a new object per call, so callers never share one instance.
 */
public static Color getButtonColor()
{return new Color(159,167,212);}

public static Font getCurFont()
{return new Font("Arial",Font.PLAIN,12);}

public static Font getFont()
{return new Font("Arial",Font.PLAIN,12);}

public static Color getFrameBkColor()
{return new Color(138,193,206);}

public static AbstractBorder getFrameBorder()
{return new LineBorder(getFrameBorderColor(),1,true);}

public static Color getFrameBorderColor()
{return new Color(220,150,100);}

public static Color getItemColor()
{return new Color(120,150,200);}
}
