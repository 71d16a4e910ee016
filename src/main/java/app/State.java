package app;

import app.main3.Settings;

public final class State
{
	public short flags;
	public int width,height,depth,frames,stride,mode,level,rate,phase,offset,count,cursor,bias;
	int[] table;
	int index;
	public State(){
		new Sequencer();
		count=-1;
		cursor=0;
		bias=0;
		table=new int[]{0,1,2,1};
		height = Source.lookup(0,3);
	}
	/**
	 * A non-positive first argument returns before any assignment, so count keeps its earlier
	 * value, -1 if setup never succeeded.
	 */
	public final void setup(int a,int[] b,int c,int d){
		if (a <= 0) return;
		count=a;
		table=b;
		cursor=c;
		bias=d;
	}
	public final void advance(){
		// The third argument is frames+3, plus one when Settings.value%10 exceeds 5; for example,
		// value 17 gives frames+4.
		Canvas.setup(60,rate,frames+3+(Settings.value%10>5?1:0),1);
	}
	
}
