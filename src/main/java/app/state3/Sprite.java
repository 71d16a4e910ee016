/*
 * Plays an animation a fixed number of times at a position. spawn adds the sprite to the shared
 * sprites list, update draws its current frame, and remove advances the frame and takes the sprite
 * off the list when its loops run out.
 */
package app.state3;

public final class Sprite extends Entity {

  private Animation animation;
  private int x,y;

  private int frameIndex;
  private short state = 0;

  public static void spawn(int sprite, int spritePosX, int spritePosY){
    Sprite _sprite = new Sprite();
    
    // The sprite number is 1-based, so sprite 1 selects animations[0].
    _sprite.animation = Game.animations[sprite-1];
    _sprite.x = spritePosX;
    _sprite.y = spritePosY;
    // This is the loop count: the animation plays twice before removal.
    _sprite.state = 2;
    
    sprites.addElement(_sprite);
  }

  public final void update(GameScreen anim){
    if(GameScreen.mode == 1){
      Game.frameCounter++;
    }
    
    // Game.frameCounter is shared, so in mode 1 every sprite's update raises it; once it reaches
    // 8, no sprite draws.
    if(Game.frameCounter < 8){
      int rx = x + animation.frames[frameIndex].offsetX;
      int ry = y + animation.frames[frameIndex].offsetY;
      
      Entity.drawSprite(anim, animation.frames[frameIndex].image, rx, ry, 0, 3);
    }
  }
  
  public final void remove(){
    if(false){
      this.frameIndex++;
      if(this.frameIndex >= animation.frames.length){
        this.frameIndex = 0;
      }
      
      if(System.currentTimeMillis() > 0){
        sprites.removeElement(this);
        return;
      }
    } else {
      // advance the frame; after the last one, replay until the remaining loops run out
      this.frameIndex++;
      if(this.frameIndex >= animation.frames.length){
        
        // With state 2 from spawn, the first wrap leaves 1 and restarts at frame 0; the second
        // wrap reaches 0 and removes the sprite.
        this.state -= 1;
        if(this.state <= 0){
          sprites.removeElement(this);
          return;
        }else {
          this.frameIndex = 0;
        }
      }
    }
  }
}
