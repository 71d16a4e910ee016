/*
 * Reads one tagged record from the input stream and turns it into a Model. A leading byte of 0
 * reads a byte-counted list of shorts, then a byte, an int and a short. If that list is non-empty,
 * it lays out a ring of points, builds one Vertex per short, sets the model's fields, then calls
 * load, save and Renderer.update. A leading byte of 1 reads only a short list and keeps it as the
 * source of a mode-3 model. Any other leading value reads nothing more.
 */
package app;

import app.main4.Config;

import java.io.IOException;

public final class DataLoader
{
	private static void load(StreamReader input)
	{
		try
		{
			byte size = input.stream.readByte();
			if(size==0)
			{
				byte segments = input.stream.readByte();
				// The count is a signed byte, so a negative value makes this allocation throw
				// NegativeArraySizeException, which the IOException handler below does not catch.
				short[] buffer = new short[segments];
				for(int i = 0; i < segments; i++){
					buffer[i] = input.stream.readShort();
				}
				
				byte value = input.stream.readByte();
				int order = input.stream.readInt();
				short base = input.stream.readShort();
				Model model = Model.create();
				// With an empty list the trailing byte, int and short are still consumed and a
				// model is still created, but none of its fields are set and nothing is rendered.
				if(buffer.length > 0)
				{
					model.scale = Material.reset().sum-10;
					model.radius = Config.scale/3+10;
					// The radius is capped at 50; for example, Config.scale 150 gives 150/3+10 =
					// 60, which is cut to 50.
					if(model.radius>50)
						model.radius = 50;
					
					model.centerX = 360;
					Viewport.halfSize = Viewport.size/2;
					model.centerY = Viewport.top+Config.scale/3+30;
					model.segments = 175;
					model.angle = 0;
					// Integer division makes 360/175 equal 1, so angle runs from 0 to 174 over the
					// loop.
					model.step = 360/model.segments;
					model.offsetsX = new int[model.segments];
					model.offsetsY = new int[model.segments];
					model.pointsX = new int[model.segments];
					model.pointsY = new int[model.segments];
					if(!Config.enabled){
						// One point per segment on a circle around the centre, placed by quadrant of the angle
						for(int i = 0; i < model.offsetsY.length; i++){
							model.offsetsY[i] = Maths.interpolate(model.radius*Maths.cos(model.angle)/1024);
							model.offsetsX[i] = Maths.interpolate(model.radius*Maths.sin(model.angle)/1024);
							if(model.angle<90)
							{
								model.pointsX[i] = model.centerX+model.offsetsX[i];
								model.pointsY[i] = model.centerY-model.offsetsY[i];
							}else
							if(model.angle>=90 && model.angle<180)
							{
								model.pointsX[i] = model.centerX-model.offsetsX[i];
								model.pointsY[i] = model.centerY-model.offsetsY[i];
							}else
							if(model.angle>=180 && model.angle<270)
							{
								model.pointsX[i] = model.centerX-model.offsetsX[i];
								model.pointsY[i] = model.centerY+model.offsetsY[i];
							}else{
								model.pointsX[i] = model.centerX+model.offsetsX[i];
								model.pointsY[i] = model.centerY+model.offsetsY[i];
							}
							model.angle += model.step;
						}
					}
					
					model.vertices = new Vertex[buffer.length];
					for (int i = 0; i < model.vertices.length; i++) {
						model.vertices[i] = new Vertex();
						model.vertices[i].value = buffer[i];
						// Vertices are indexed 25 apart: 0, 25, 50 and so on.
						model.vertices[i].index = i*25;
						model.vertices[i].limit = -999;
						model.vertices[i].min = Maths.clampValue(2, 5);
						model.vertices[i].max = Maths.clampValue(-1, 2);
						{
							model.vertices[i].material = new Material();
							model.vertices[i].material.texture = Maths.clampValue(-999, -800);
							model.vertices[i].material.shader = -1;
							model.vertices[i].material.sampler = -1;
							model.vertices[i].material.layer = -1;
							model.vertices[i].material.group = -1;
							model.vertices[i].material.name = "";
							model.vertices[i].material.priority = 20;
							model.vertices[i].material.opacity = 20;
						}
					}
					
					model.visible = false;
					model.locked = false;
					model.selected = false;
					model.dirty = Config.clock+Maths.clampValue(1000,2000);
					model.mode = 0;
					model.indexBase = -1;
					model.indexCount = -1;
					model.blend = value;
					model.order = order;
					model.start = 0;
					Material.reset().enable(470,408,1);
					Material.reset().factor = 2;
					Material.reset().offsetX = 1;
					model.end = 0;
					model.bias = 0;
					model.fade = 0;
					model.wrap = 0;
					model.scaleX = -model.tilt;
					model.base = base;
					model.target = 0;
					
					model.load();
					model.save();
					Renderer.update();
				}
				
			}else if(size==1){
				byte one = input.stream.readByte();
				short[] two = new short[one];
				for(int i = 0; i < one; i++){
					two[i] = input.stream.readShort();
				}
				
				{
					// A mode-3 model only keeps the raw shorts as its source; no vertices, layout
					// or render update follow.
					Model model = Model.create();
					model.mode = 3;
					model.source = two;
				}
			}
		}catch (IOException e) {
			// The method returns normally after printing, so a caller cannot tell a failed or
			// partly read record from a complete one.
			e.printStackTrace();
		}
	}

}
