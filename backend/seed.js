// Seeds the Parse backend with the master key: the Artist, Art and Room classes with the fields
// the app reads and writes, and a few rooms with small plain images. The rooms replace those there,
// whose files may be missing from this folder's files/.
const zlib = require('zlib');
const config = require('./config.json');

async function call(method, path, body, contentType = 'application/json') {
  const res = await fetch(config.serverURL + path, {
    method,
    headers: { 'X-Parse-Application-Id': config.appId, 'X-Parse-Master-Key': config.masterKey, 'Content-Type': contentType },
    body: contentType === 'application/json' && body ? JSON.stringify(body) : body,
  });
  const json = await res.json();
  // 103: the class exists already
  if (!res.ok && json.code !== 103) throw new Error(`${method} ${path}: ${JSON.stringify(json)}`);
  return json;
}

// a plain one-colour PNG
function png(width, height, [r, g, b]) {
  const row = Buffer.concat([Buffer.from([0]), Buffer.from(Array(width).fill([r, g, b]).flat())]);
  const chunk = (type, data) => {
    const length = Buffer.alloc(4);
    length.writeUInt32BE(data.length);
    const crc = Buffer.alloc(4);
    crc.writeUInt32BE(zlib.crc32(Buffer.concat([Buffer.from(type), data])));
    return Buffer.concat([length, Buffer.from(type), data, crc]);
  };
  const header = Buffer.alloc(13);
  header.writeUInt32BE(width, 0);
  header.writeUInt32BE(height, 4);
  header.set([8, 2, 0, 0, 0], 8);
  return Buffer.concat([Buffer.from('\x89PNG\r\n\x1a\n', 'latin1'), chunk('IHDR', header),
    chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(height).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}

const schemas = {
  Artist: { originalTransactionId: 'String', iapProductId: 'String', sampleExpiryDate: 'Date' },
  Art: { artist: { type: 'Pointer', targetClass: 'Artist' }, artName: 'String', width: 'Number', height: 'Number', imageLocalIdentifier: 'String' },
  Room: {
    name: 'String', image: 'File', imageSmall: 'File', hookXPercentage: 'Number', hookYPercentage: 'Number',
    roomWidthInFeet: 'Number', shadowPosition: 'String', widthInPixels: 'Number', heightInPixels: 'Number',
    isNewRoom: 'Boolean', liveInApp: 'Boolean', sortOrder: 'Number',
  },
};
const readOnly = { find: { '*': true }, get: { '*': true }, count: { '*': true }, create: {}, update: {}, delete: {}, addField: {} };

// added out of order: the app lists live rooms by sortOrder
const rooms = [
  { name: 'Studio', sortOrder: 3, liveInApp: true, isNewRoom: false, roomWidthInFeet: 16, hookXPercentage: 0.4, hookYPercentage: 0.35, shadowPosition: 'left', colour: [176, 190, 197] },
  { name: 'Lounge', sortOrder: 1, liveInApp: true, isNewRoom: false, roomWidthInFeet: 12, hookXPercentage: 0.5, hookYPercentage: 0.4, shadowPosition: 'right', colour: [215, 204, 200] },
  { name: 'Hallway', sortOrder: 0, liveInApp: false, isNewRoom: true, roomWidthInFeet: 8, hookXPercentage: 0.5, hookYPercentage: 0.3, shadowPosition: 'right', colour: [255, 224, 178] },
  { name: 'Kitchen', sortOrder: 2, liveInApp: true, isNewRoom: true, roomWidthInFeet: 10, hookXPercentage: 0.6, hookYPercentage: 0.3, shadowPosition: 'right', colour: [200, 230, 201] },
];

async function upload(name, data) {
  const file = await call('POST', `/files/${name}`, data, 'image/png');
  return { __type: 'File', name: file.name };
}

async function main() {
  for (const [className, fields] of Object.entries(schemas)) {
    const typed = Object.fromEntries(Object.entries(fields).map(([k, v]) => [k, typeof v === 'string' ? { type: v } : v]));
    const schema = { className, fields: typed };
    if (className === 'Room') schema.classLevelPermissions = readOnly;
    await call('POST', `/schemas/${className}`, schema);
  }
  const { results } = await call('GET', '/classes/Room?limit=1000&keys=objectId');
  for (const { objectId } of results) await call('DELETE', `/classes/Room/${objectId}`);
  for (const { colour, ...room } of rooms) {
    const key = room.name.toLowerCase();
    room.image = await upload(`${key}.png`, png(150, 100, colour));
    room.imageSmall = await upload(`${key}_small.png`, png(60, 40, colour));
    await call('POST', '/classes/Room', { ...room, widthInPixels: 1500, heightInPixels: 1000 });
  }
  console.log(`seed: ${rooms.length} rooms added`);
}

main().catch((e) => { console.error(e); process.exit(1); });
